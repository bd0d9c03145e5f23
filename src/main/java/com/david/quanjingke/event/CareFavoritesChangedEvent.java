package com.david.quanjingke.event;

/**
 * Posted when a care item is added to or removed from the favorites.
 */
public class CareFavoritesChangedEvent {
}
