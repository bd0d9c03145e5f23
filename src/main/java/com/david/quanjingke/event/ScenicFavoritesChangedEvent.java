package com.david.quanjingke.event;

/**
 * Posted when a scenic spot is added to or removed from the favorites.
 */
public class ScenicFavoritesChangedEvent {
}
