// Stand-in for the Qiyu SDK's options (not served on Maven Central): the chat's settings, of which
// the app sets none here.
package com.qiyukf.unicorn.api;

public class YSFOptions {
}
