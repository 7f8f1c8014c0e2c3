package com.evlaza.cocos.controller.invite.event;

/**
 * An invite code was accepted.
 */
public class InviteCodeUsedEvent {
}
