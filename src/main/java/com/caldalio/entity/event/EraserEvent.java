package com.caldalio.entity.event;

/**
 * Posted after an undo or redo so the screen refreshes its undo/redo icons.
 */
public class EraserEvent {
}
