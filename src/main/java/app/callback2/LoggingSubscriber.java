package app.callback2;

import app.download.DebugCallback;
import app.download.EndResult;

import app.functions.ResultCallback;

public final class LoggingSubscriber implements DebugCallback, ResultCallback {
	@Override
	public void onResult(Object throwable) {
		((Throwable)throwable).getMessage();
	}

	@Override
	public void onStatus(EndResult result) {
		result.toString();
	}
}
