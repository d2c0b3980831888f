/*
 * Serializable carrier that the JMS producer converts and sends. messageType is a plain string
 * used as the destination queue name, so it must match an existing queue name such as INNER. The
 * sender and receiver fields are optional: the test expects them null when a channel does not set
 * them. The template holds the subject and content.
 */
package com.lc.ibps.cloud.mq.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * 消息队列中传递的消息
 */
public class DefaultMessage<T> implements Serializable {

	/**
	 * Fixed so that already queued instances still deserialize after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String messageType;
	private String senderId;
	private String senderName;
	/**
	 * The test sends receivers and receiverNames as parallel lists, for example ids 7,8 with two
	 * names, but equal length is not enforced here.
	 */
	private List<String> receivers;
	private List<String> receiverNames;
	private DefaultMessageTemplate template;

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public List<String> getReceivers() {
		return receivers;
	}

	public void setReceivers(List<String> receivers) {
		this.receivers = receivers;
	}

	public List<String> getReceiverNames() {
		return receiverNames;
	}

	public void setReceiverNames(List<String> receiverNames) {
		this.receiverNames = receiverNames;
	}

	public DefaultMessageTemplate getTemplate() {
		return template;
	}

	public void setTemplate(DefaultMessageTemplate template) {
		this.template = template;
	}
}
