// Stand-in for the Qiyu SDK's image loader interface (not served on Maven Central): the chat,
// which the stand-in does not have, loads its pictures through it.
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {
}
