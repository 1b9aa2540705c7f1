// Stand-in for the Baidu trace SDK (com.baidu.trace): receives entity query results.
package com.baidu.trace.api.entity;

public abstract class OnEntityListener {
    public void onEntityListCallback(EntityListResponse response) {
    }

    public void onAroundSearchCallback(AroundSearchResponse response) {
    }
}
