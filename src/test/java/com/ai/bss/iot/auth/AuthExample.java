/*
 * Starts the Spring Boot application, prints the configured white list, looks up a staff ID for
 * each command-line application ID, then round-trips one key through each Redis template and
 * prints what it reads back.
 */
package com.ai.bss.iot.auth;

import com.ai.bss.iot.auth.osp.OspUspaStaffIdMappingManager;
import com.ai.bss.iot.auth.white.list.AuthWhiteListManager;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * 示例：使用认证组件的程序
 *
 */
@SpringBootApplication
public class AuthExample {

    /**
     * The warning comes from fetching a bean by the raw RedisTemplate class and assigning it to a
     * RedisTemplate<String, String>.
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        // Try-with-resources closes the context after the demo, which shuts down the beans and
        // their connections.
        try (ConfigurableApplicationContext context = SpringApplication.run(AuthExample.class, args)) {
            System.out.println("white list: " + context.getBean(AuthWhiteListManager.class).getAuthWhiteLists());
            OspUspaStaffIdMappingManager staffIdManager = context.getBean(OspUspaStaffIdMappingManager.class);
            // Each non-option argument is read as an application ID; if getStaffId returns null,
            // the string concatenation prints "null".
            for (String applicationId : context.getBean(ApplicationArguments.class).getNonOptionArgs()) {
                System.out.println("staff id of " + applicationId + ": " + staffIdManager.getStaffId(applicationId));
            }
            // Beans are fetched by name because a StringRedisTemplate is also a
            // RedisTemplate<String, String>, so a lookup by type alone would match both.
            RedisTemplate<String, String> redisAuthTemplate = context.getBean("redisAuthTemplate", RedisTemplate.class);
            redisAuthTemplate.opsForValue().set("auth:example:redis", "value of redisAuthTemplate");
            System.out.println("redisAuthTemplate: " + redisAuthTemplate.opsForValue().get("auth:example:redis"));
            StringRedisTemplate stringRedisAuthTemplate = context.getBean("stringRedisAuthTemplate", StringRedisTemplate.class);
            stringRedisAuthTemplate.opsForValue().set("auth:example:string", "value of stringRedisAuthTemplate");
            System.out.println("stringRedisAuthTemplate: " + stringRedisAuthTemplate.opsForValue().get("auth:example:string"));
        }
    }
}
