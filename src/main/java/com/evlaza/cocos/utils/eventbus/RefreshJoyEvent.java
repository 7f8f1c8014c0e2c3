package com.evlaza.cocos.utils.eventbus;

/**
 * 用于更新资产的EventBus传递类
 */
public class RefreshJoyEvent {
}
