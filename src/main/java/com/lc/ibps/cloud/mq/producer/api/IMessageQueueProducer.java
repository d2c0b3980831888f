/*
 * Single-method producer contract, generic over the message type it pushes.
 */
package com.lc.ibps.cloud.mq.producer.api;

/**
 * 消息队列生产者
 */
public interface IMessageQueueProducer<T> {

	void push(T message);
}
