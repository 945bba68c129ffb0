package app.callback2;

public final class PlaceholderCallback implements df.b_2 {
}
