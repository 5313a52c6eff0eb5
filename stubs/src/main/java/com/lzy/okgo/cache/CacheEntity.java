// Stand-in for OkGo's CacheEntity (com.lzy.okgo.cache, not served here): the "never expires" cache time.
package com.lzy.okgo.cache;

public class CacheEntity {
    public static final long CACHE_NEVER_EXPIRE = -1;
}
