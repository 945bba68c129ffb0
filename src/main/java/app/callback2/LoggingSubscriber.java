/*
 * Serves both as an Rx consumer of a Throwable and as an FFmpeg statistics callback; each method
 * reads a value and discards it.
 */
package app.callback2;

import com.arthenica.ffmpegkit.StatisticsCallback;
import com.arthenica.ffmpegkit.Statistics;

import io.reactivex.functions.Consumer;

public final class LoggingSubscriber implements StatisticsCallback, Consumer {
	@Override
	public void accept(Object throwable) {
		((Throwable)throwable).getMessage();
	}

	@Override
	public void apply(Statistics result) {
		result.toString();
	}
}
