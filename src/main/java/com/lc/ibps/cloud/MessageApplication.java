/*
 * Spring Boot entry point; main starts the application context, scanning components from this
 * package downward.
 */
package com.lc.ibps.cloud;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MessageApplication {

	public static void main(String[] args) {
		SpringApplication.run(MessageApplication.class, args);
	}
}
