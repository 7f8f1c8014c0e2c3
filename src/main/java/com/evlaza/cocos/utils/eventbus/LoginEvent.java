package com.evlaza.cocos.utils.eventbus;

/**
 * 用于登录场景EventBus传递类
 */
public class LoginEvent {
}
