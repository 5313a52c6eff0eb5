// Stand-in for OkGo's CacheMode (com.lzy.okgo.cache, not served here): the one mode callers set.
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * Only NO_CACHE exists in this stub; OkGo's enum also has modes that read and write a cache.
     */
    NO_CACHE
}
