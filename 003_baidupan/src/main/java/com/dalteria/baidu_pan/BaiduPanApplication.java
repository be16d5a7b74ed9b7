package com.dalteria.baidu_pan;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the resource search service; without a configured cluster Spring Boot runs an embedded
 * Elasticsearch node.
 */
@SpringBootApplication
public class BaiduPanApplication {

	public static void main(String[] args) throws InterruptedException {
		SpringApplication.run(BaiduPanApplication.class, args);
		// no web server keeps the JVM alive: wait until the application is stopped
		Thread.currentThread().join();
	}
}
