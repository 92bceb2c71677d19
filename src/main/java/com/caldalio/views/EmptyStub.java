package com.caldalio.views;

/**
 * Declares no members. It is package-private, so it is visible only inside com.caldalio.views.
 */
class EmptyStub {
}
