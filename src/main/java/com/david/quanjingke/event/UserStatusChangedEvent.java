package com.david.quanjingke.event;

/**
 * Posted when the signed-in user is set or cleared (login, logout, expired session).
 */
public class UserStatusChangedEvent {
}
