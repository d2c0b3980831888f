/*
 * Boots the full application with MockMvc, posts to /message/send, then reads from the real JMS
 * queues what was pushed. A request travels through the spied producer to the queue named by its
 * message type, and receiveAndConvert takes the message out again. Each sending test reads back
 * the single message it caused.
 */
package com.lc.ibps.cloud.message.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.cloud.mq.core.model.DefaultMessage;
import com.lc.ibps.cloud.mq.producer.jms.JmsMessageQueueProducer;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.test.context.bean.override.mockito.MockitoSpyBean;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Without this timeout, receiveAndConvert waits indefinitely. With it, receiveAndConvert returns
 * null after five seconds and the next assertion fails.
 */
@SpringBootTest(properties = "spring.jms.template.receive-timeout=5s")
@AutoConfigureMockMvc
class MessageProviderTest {

	@Autowired
	private MockMvc mockMvc;
	@Autowired
	private JmsTemplate jmsTemplate;
	/**
	 * The spy wraps the real producer bean, so pushes reach the queue unless a test stubs push.
	 */
	@MockitoSpyBean
	private JmsMessageQueueProducer producer;

	/**
	 * Returns null on timeout. The cast assumes the converter rebuilds a DefaultMessage.
	 */
	private DefaultMessage<?> receive(String queue) {
		return (DefaultMessage<?>) jmsTemplate.receiveAndConvert(queue);
	}

	/**
	 * Each row gives the request msgType, the expected queue, receiver and subject, then sender
	 * id, sender name and receiver name, which only the inner row sets. Empty CSV cells arrive as
	 * null. For example, dingTalk maps to queue DINGTALK.
	 */
	@ParameterizedTest
	@CsvSource({
		"inner, INNER, 1, 内部消息测试, -1, 系统用户, 管理员",
		"mail, MAIL, test.user@mail.example, 邮件测试,,,",
		"sms, SMS, 10000000000, 短信消息测试,,,",
		"wechat, WECHAT, testuser, 微信消息测试,,,",
		"dingTalk, DINGTALK, 10000000000000000, 钉钉消息测试,,,"})
	void sendsDefaultMessageToQueueOfItsType(String msgType, String queue, String receiver, String subject,
			String senderId, String senderName, String receiverName) throws Exception {
		// Only msgType is sent, so the expected receiver, subject and content are the endpoint's
		// per-type defaults.
		mockMvc.perform(post("/message/send").param("msgType", msgType))
				.andExpect(jsonPath("$.state").value(StateEnum.SUCCESS.getCode()))
				.andExpect(jsonPath("$.message").value("消息发送成功"));
		DefaultMessage<?> message = receive(queue);
		assertEquals(queue, message.getMessageType());
		assertEquals(List.of(receiver), message.getReceivers());
		assertEquals(subject, message.getTemplate().getSubject());
		assertEquals("测试内容", message.getTemplate().getContent());
		assertEquals(senderId, message.getSenderId());
		assertEquals(senderName, message.getSenderName());
		// The inner row expects [管理员]. Other rows pass null, so the list itself must be null, not
		// empty.
		assertEquals(receiverName == null ? null : List.of(receiverName), message.getReceiverNames());
	}

	@Test
	void sendsGivenReceiversAndContent() throws Exception {
		// Comma-separated parameters are expected to split in order, for example receivers 7,8
		// into [7, 8].
		mockMvc.perform(post("/message/send").param("msgType", "inner")
				.param("receivers", "7,8").param("receiverNames", "张三,李四").param("content", "你好"))
				.andExpect(jsonPath("$.state").value(StateEnum.SUCCESS.getCode()));
		DefaultMessage<?> message = receive("INNER");
		assertEquals(List.of("7", "8"), message.getReceivers());
		assertEquals(List.of("张三", "李四"), message.getReceiverNames());
		assertEquals("你好", message.getTemplate().getContent());
	}

	@Test
	void answersBadRequestWhenPushFails() throws Exception {
		// The stub replaces push entirely, so nothing is queued. The response must carry the
		// BAD_REQUEST code and text, with the exception message as cause.
		doThrow(new IllegalStateException("队列不可用")).when(producer).push(any());
		mockMvc.perform(post("/message/send").param("msgType", "sms"))
				.andExpect(jsonPath("$.state").value(StateEnum.BAD_REQUEST.getCode()))
				.andExpect(jsonPath("$.message").value(StateEnum.BAD_REQUEST.getText()))
				.andExpect(jsonPath("$.cause").value("队列不可用"));
	}
}
