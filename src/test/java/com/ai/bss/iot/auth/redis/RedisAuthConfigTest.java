/*
 * Checks that the two auth Redis templates connect to a single server when the cluster node list
 * is empty and become cluster-aware when a node is given.
 */
package com.ai.bss.iot.auth.redis;

import java.util.List;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * An empty value binds an empty node list, which selects the single-server connection.
 */
@SpringBootTest(properties = "spring.redis.auth.cluster.nodes=")
class RedisAuthConfigTest {

    @Autowired
    RedisTemplate<String, String> redisAuthTemplate;

    @Autowired
    StringRedisTemplate stringRedisAuthTemplate;

    /**
     * The cast assumes both templates are backed by a JedisConnectionFactory.
     */
    static boolean clusterAware(RedisTemplate<?, ?> template) {
        return ((JedisConnectionFactory) template.getConnectionFactory()).isRedisClusterAware();
    }

    @Test
    void emptyClusterNodesUseTheSingleServer() {
        assertFalse(clusterAware(redisAuthTemplate));
        assertFalse(clusterAware(stringRedisAuthTemplate));
        // The values are written and read back with keys from both templates against a live
        // server.
        redisAuthTemplate.opsForValue().set("auth:test:redis", "redis value");
        stringRedisAuthTemplate.opsForValue().set("auth:test:string", "string value");
        assertEquals("redis value", redisAuthTemplate.opsForValue().get("auth:test:redis"));
        assertEquals("string value", stringRedisAuthTemplate.opsForValue().get("auth:test:string"));
        // The string template finds a key written by the other template, which shows they share
        // one store and write keys the same way.
        assertTrue(stringRedisAuthTemplate.hasKey("auth:test:redis"));
        // Both keys are deleted so later runs start clean.
        stringRedisAuthTemplate.delete(List.of("auth:test:redis", "auth:test:string"));
    }

    /**
     * The nested class has its own context with one cluster node; it only checks configuration and
     * stores no data.
     */
    @Nested
    @SpringBootTest(properties = "spring.redis.auth.cluster.nodes=127.0.0.1:7000")
    class WithClusterNodes {

        @Autowired
        RedisTemplate<String, String> redisAuthTemplate;

        @Autowired
        StringRedisTemplate stringRedisAuthTemplate;

        @Test
        void bothTemplatesUseTheCluster() {
            assertTrue(clusterAware(redisAuthTemplate));
            assertTrue(clusterAware(stringRedisAuthTemplate));
        }
    }
}
