/*
 * Declares an empty final class with no fields or methods, so it carries no behavior.
 */
package app.callback2;

public final class PlaceholderCallback {
}
