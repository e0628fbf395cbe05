/*
 * Binds spring.redis.auth.cluster.nodes into a bean; the Redis tests show that an empty list gives
 * single-server connections and any node gives cluster-aware ones.
 */
package com.ai.bss.iot.auth.redis;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Redis集群配置项（spring.redis.auth.cluster.nodes，格式：host:port）
 *
 */
@Component
@ConfigurationProperties(prefix = "spring.redis.auth.cluster")
public class RedisAuthClusterProperties {

    /**
     * With no initializer, this stays null when the property is absent.
     */
    List<String> nodes;

    public List<String> getNodes() {
        return nodes;
    }

    public void setNodes(List<String> nodes) {
        this.nodes = nodes;
    }
}
