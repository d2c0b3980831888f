/*
 * Spring component that sends each DefaultMessage through JmsTemplate, using the message's
 * messageType string as the destination queue name.
 */
package com.lc.ibps.cloud.mq.producer.jms;

import com.lc.ibps.cloud.mq.core.model.DefaultMessage;
import com.lc.ibps.cloud.mq.producer.api.IMessageQueueProducer;

import org.springframework.jms.core.JmsTemplate;
import org.springframework.stereotype.Component;

/**
 * 通过JMS把消息发送到以消息类型命名的队列
 */
@Component
public class JmsMessageQueueProducer implements IMessageQueueProducer<DefaultMessage<?>> {

	private final JmsTemplate jmsTemplate;

	public JmsMessageQueueProducer(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}

	@Override
	public void push(DefaultMessage<?> message) {
		// convertAndSend applies the template's message converter. Send failures reach the caller
		// as runtime JmsExceptions.
		jmsTemplate.convertAndSend(message.getMessageType(), message);
	}
}
