/*
 * Declares the Redis beans for the auth store: a JedisPoolConfig and a standalone
 * JedisConnectionFactory, both bound from properties under spring.redis.auth, a cluster connection
 * factory built from the configured node list, and two templates. Each template picks the cluster
 * factory when the node list is non-empty and the standalone factory otherwise. Because the class
 * is a @Configuration, the template methods' calls to the factory methods go through Spring's
 * proxy and receive the container's singleton beans rather than new instances.
 */
package com.ai.bss.iot.auth.redis;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisClusterConfiguration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.serializer.Jackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

import redis.clients.jedis.JedisPoolConfig;

/**
 * Redis数据源配置
 */
@Configuration
public class RedisAuthConfig {

    private static final Logger log = LoggerFactory.getLogger(RedisAuthConfig.class);
    /**
     * Shared prefix: properties under it are bound to setters on both the pool config and the
     * connection factory, each taking the names it has.
     */
    private static final String SPRING_REDIS_AUTH = "spring.redis.auth";
    @Autowired
    RedisAuthClusterProperties redisAuthClusterProperties;

    /**
     * 获取Redis集群连接工厂
     */
    @Bean
    public RedisConnectionFactory getRedisAuthClusterConnectionFactory() {
        // Only null is checked here; an empty node list still builds a cluster configuration,
        // though the templates never select this factory in that case.
        if(redisAuthClusterProperties.getNodes() == null){
            return null;
        }
        return new JedisConnectionFactory(new RedisClusterConfiguration(redisAuthClusterProperties.getNodes()));
    }

    /**
     * 获取Redis连接配置
     */
    @Bean
    @ConfigurationProperties(prefix = SPRING_REDIS_AUTH)
    public JedisPoolConfig getRedisAuthConfig() {
        return new JedisPoolConfig();
    }

    /**
     * 获取Redis连接工厂
     */
    @Bean
    @ConfigurationProperties(prefix = SPRING_REDIS_AUTH)
    public JedisConnectionFactory getRedisAuthConnectionFactory() {
        JedisConnectionFactory factory = new JedisConnectionFactory();
        // Through the proxy this returns the property-bound pool bean, so pool settings from
        // spring.redis.auth reach the factory.
        JedisPoolConfig config = getRedisAuthConfig();
        factory.setPoolConfig(config);
        return factory;
    }

    /**
     * 获取Redis模板
     *
     */
    @Bean(name = "redisAuthTemplate")
    public RedisTemplate<String, String> getRedisAuthTemplate() {
        RedisTemplate<String, String> template = new RedisTemplate<>();
        // Read as fields directly rather than through getNodes(); a null or empty list selects the
        // standalone factory.
        if (redisAuthClusterProperties.nodes != null && !redisAuthClusterProperties.nodes.isEmpty()) {
            template.setConnectionFactory(getRedisAuthClusterConnectionFactory());
        } else {
            template.setConnectionFactory(getRedisAuthConnectionFactory());
        }
        // Only keys get the string serializer; values keep RedisTemplate's default JDK
        // serialization.
        template.setKeySerializer(new StringRedisSerializer());
        return template;
    }

    @Bean(name = "stringRedisAuthTemplate")
    public StringRedisTemplate stringRedisAuthTemplate() {
        // StringRedisTemplate already uses string serializers for keys, values and hashes.
        StringRedisTemplate template = new StringRedisTemplate();
        template.setConnectionFactory(new JedisConnectionFactory());
        if (redisAuthClusterProperties.nodes != null && !redisAuthClusterProperties.nodes.isEmpty()) {
            template.setConnectionFactory(getRedisAuthClusterConnectionFactory());
        } else {
            template.setConnectionFactory(getRedisAuthConnectionFactory());
        }
        template.setKeySerializer(new StringRedisSerializer());
        return template;
    }

    /**
     * jackJson序列化
     *
     * @param template
     */
    private void setSerializer(RedisTemplate<String, String> template) {
        Jackson2JsonRedisSerializer<Object> jackson2JsonRedisSerializer = new Jackson2JsonRedisSerializer<>(Object.class);
        ObjectMapper om = new ObjectMapper();
        om.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.ANY);
        om.enableDefaultTyping(ObjectMapper.DefaultTyping.NON_FINAL);
        jackson2JsonRedisSerializer.setObjectMapper(om);
        template.setKeySerializer(template.getStringSerializer());
        template.setValueSerializer(jackson2JsonRedisSerializer);
        template.setHashValueSerializer(jackson2JsonRedisSerializer);
    }

}
