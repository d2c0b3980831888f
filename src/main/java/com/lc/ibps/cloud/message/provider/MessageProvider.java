/*
 * Exposes a POST endpoint under /message that builds one queue message for a requested channel and
 * hands it to the message-queue producer. The send method picks one of five private builders
 * (inner, mail, SMS, WeChat or DingTalk) from the msgType text. Each builder fills a
 * DefaultMessage with a plain-text DefaultMessageTemplate keyed "test" and pushes it. When
 * receivers or content are not supplied, each builder puts in its own fixed receiver and the
 * content "测试内容". The injected producer field is the only state, shared by every builder.
 */
package com.lc.ibps.cloud.message.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.framework.request.signature.annotation.Signature;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.mq.core.constants.ContentType;
import com.lc.ibps.cloud.mq.core.constants.MessageType;
import com.lc.ibps.cloud.mq.core.model.DefaultMessage;
import com.lc.ibps.cloud.mq.core.model.DefaultMessageTemplate;
import com.lc.ibps.cloud.mq.producer.api.IMessageQueueProducer;
import com.lc.ibps.cloud.provider.GenericProvider;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.Extension;
import io.swagger.annotations.ExtensionProperty;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "消息中心-测试",value ="消息中心-测试")
@RestController
@RequestMapping("/message")
public class MessageProvider extends GenericProvider {

	@Autowired(required = false)
	@Lazy
	private IMessageQueueProducer<DefaultMessage<?>> messageQueueProducer;
	 /**
     * 通过MQ发送
     */
    @ApiOperation(value = "通过MQ发送", notes = "通过MQ发送", extensions = {
    		@Extension(properties = {
                    @ExtensionProperty(name = "submitCtrl", value = "Y")
            })
    })@Signature
    @RequestMapping(value = "send", method = RequestMethod.POST)
    public APIResult<Void> send(@ApiParam(name = "msgType", value = "消息类型", required = true) @RequestParam(name = "msgType", required = true) String msgType,
    							@ApiParam(name = "receivers", value = "接收人", required = false) @RequestParam(name = "receivers", required = false) List<String> receivers,
    							@ApiParam(name = "receiverNames", value = "接收人姓名", required = false) @RequestParam(name = "receiverNames", required = false) List<String> receiverNames,
    							@ApiParam(name = "content", value = "消息内容", required = false) @RequestParam(name = "content", required = false) String content) {
        APIResult<Void> result = new APIResult<>();
        try {
        	// The message type is matched case-insensitively, so "MAIL" or "Mail" both go to
        	// sendEmail; a type matching none of the five values sends nothing, yet the result
        	// still carries the success message.
        	if("inner".equalsIgnoreCase(msgType)){
        		// Only the inner channel takes receiver names; the other channels get receivers
        		// and content alone.
        		sendInner(receivers,receiverNames, content);
        	} else if("mail".equalsIgnoreCase(msgType)){
        		sendEmail(receivers, content);
        	} else if("sms".equalsIgnoreCase(msgType)){
        		sendSms(receivers, content);
        	} else if("wechat".equalsIgnoreCase(msgType)){
        		sendWechat(receivers, content);
        	} else if("dingTalk".equalsIgnoreCase(msgType)){
        		sendDingTalk(receivers, content);
        	}
            result.setMessage("消息发送成功");
        } catch (Exception e) {
            // Any exception thrown while building or pushing a message ends here and is returned
            // as a bad-request result with that state's code and text, so the caller gets no
            // exception.
            setExceptionResult(result, StateEnum.BAD_REQUEST.getCode() , StateEnum.BAD_REQUEST.getText(), e);
        }
        return result;
    }
    
    /**
     * Builds an inner message with the fixed sender id "-1" and name "系统用户", then pushes it.
     */
    private void sendInner(List<String> receivers,List<String> receiverNames, String content){
    	DefaultMessage<?> message = new DefaultMessage<Object>();
    	message.setMessageType(MessageType.INNER.name());
    	message.setSenderId("-1");
    	message.setSenderName("系统用户");
    	// An empty receiver list replaces both receivers and receiverNames with one-element lists,
    	// so any names the caller passed are dropped in that case.
    	if(BeanUtils.isEmpty(receivers)){
        	receivers = new ArrayList<String>();
        	receivers.add("1");
        	receiverNames = new ArrayList<String>();
        	receiverNames.add("管理员");
        }
    	message.setReceivers(receivers);
    	// If receivers are given but receiverNames is not, the names stay null here; the two lists
    	// are passed on without checking that their sizes match.
    	message.setReceiverNames(receiverNames);
    	// The template's content type, key and name are the same in all five builders; only the
    	// subject and message type differ.
    	DefaultMessageTemplate template = new DefaultMessageTemplate();
    	template.setContentType(ContentType.PLAIN);
    	template.setKey("test");
    	template.setName("测试");
    	template.setSubject("内部消息测试");
    	// A null or blank content falls back to the fixed text, so the pushed template always has
    	// content.
    	if(StringUtil.isBlank(content)){
    		content = "测试内容";
    	}
    	template.setContent(content);
    	message.setTemplate(template);
    	// The push result is not checked; only an exception from push reaches the caller as a
    	// failure.
    	messageQueueProducer.push(message);
	}
    
    /**
     * Builds a mail message; unlike sendInner it sets no sender and no receiver names.
     */
    private void sendEmail(List<String> receivers, String content){
    	DefaultMessage<?> message = new DefaultMessage<Object>();
    	message.setMessageType(MessageType.MAIL.name());
    	// An empty receiver list is replaced by one fixed mail address.
    	if(BeanUtils.isEmpty(receivers)){
        	receivers = new ArrayList<String>();
        	receivers.add("test.user@mail.example");
        }
    	message.setReceivers(receivers);
    	DefaultMessageTemplate template = new DefaultMessageTemplate();
    	template.setContentType(ContentType.PLAIN);
    	template.setKey("test");
    	template.setName("测试");
    	template.setSubject("邮件测试");
    	if(StringUtil.isBlank(content)){
    		content = "测试内容";
    	}
    	template.setContent(content);
    	message.setTemplate(template);
    	messageQueueProducer.push(message);
	}
    
    /**
     * Builds an SMS message the same way as sendEmail, with its own fixed receiver and subject.
     */
    private void sendSms(List<String> receivers, String content){
    	DefaultMessage<?> message = new DefaultMessage<Object>();
    	message.setMessageType(MessageType.SMS.name());
    	if(BeanUtils.isEmpty(receivers)){
        	receivers = new ArrayList<String>();
        	receivers.add("10000000000");
        }
    	message.setReceivers(receivers);
    	DefaultMessageTemplate template = new DefaultMessageTemplate();
    	template.setContentType(ContentType.PLAIN);
    	template.setKey("test");
    	template.setName("测试");
    	template.setSubject("短信消息测试");
    	if(StringUtil.isBlank(content)){
    		content = "测试内容";
    	}
    	template.setContent(content);
    	message.setTemplate(template);
    	messageQueueProducer.push(message);
	}
    
    /**
     * Builds a WeChat message the same way as sendEmail, with its own fixed receiver and subject.
     */
    private void sendWechat(List<String> receivers, String content){
    	DefaultMessage<?> message = new DefaultMessage<Object>();
    	message.setMessageType(MessageType.WECHAT.name());
    	if(BeanUtils.isEmpty(receivers)){
        	receivers = new ArrayList<String>();
        	receivers.add("testuser");
        }
    	message.setReceivers(receivers);
    	DefaultMessageTemplate template = new DefaultMessageTemplate();
    	template.setContentType(ContentType.PLAIN);
    	template.setKey("test");
    	template.setName("测试");
    	template.setSubject("微信消息测试");
    	if(StringUtil.isBlank(content)){
    		content = "测试内容";
    	}
    	template.setContent(content);
    	message.setTemplate(template);
    	messageQueueProducer.push(message);
	}
    
    /**
     * Builds a DingTalk message the same way as sendEmail, with its own fixed receiver and
     * subject.
     */
    private void sendDingTalk(List<String> receivers, String content){
    	DefaultMessage<?> message = new DefaultMessage<Object>();
    	message.setMessageType(MessageType.DINGTALK.name());
    	if(BeanUtils.isEmpty(receivers)){
        	receivers = new ArrayList<String>();
        	receivers.add("10000000000000000");
        }
    	message.setReceivers(receivers);
    	DefaultMessageTemplate template = new DefaultMessageTemplate();
    	template.setContentType(ContentType.PLAIN);
    	template.setKey("test");
    	template.setName("测试");
    	template.setSubject("钉钉消息测试");
    	if(StringUtil.isBlank(content)){
    		content = "测试内容";
    	}
    	template.setContent(content);
    	message.setTemplate(template);
    	// Like the other builders, the message is pushed at once with no sender set.
    	messageQueueProducer.push(message);
	}
}
