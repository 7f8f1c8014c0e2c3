package com.evlaza.cocos.utils.eventbus;

/**
 * 用于退出所有界面EventBus传递类
 */
public class ExitAppEvent {
}
