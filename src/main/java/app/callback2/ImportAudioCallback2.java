/*
 * Picks the input for an audio import from a Boolean result: true processes the primary path and
 * false the fallback path. Both keep the same output name and format. All five values are fixed at
 * construction, so each instance serves a single import.
 */
package app.callback2;

import com.android.yz.pyy.activity.ImportAudioActivity;

import io.reactivex.functions.Consumer;

public final class ImportAudioCallback2 implements Consumer {
	public final ImportAudioActivity activity;
	public final String primaryPath;
	public final String outputName;
	public final String format;
	public final String fallbackPath;

	public ImportAudioCallback2(ImportAudioActivity activity, String primaryPath, String outputName, String format, String fallbackPath) {
		this.activity = activity; this.primaryPath = primaryPath; this.outputName = outputName; this.format = format; this.fallbackPath = fallbackPath;
	}

	@Override
	public final void accept(Object result) {
		ImportAudioActivity activity = this.activity;
		String input = this.primaryPath;
		String outputName = this.outputName;
		String format = this.format;
		String fallbackInput = this.fallbackPath;
		Boolean success = (Boolean) result;

		if (success) {
			activity.processAudio(input, outputName, format);
		} else {

			activity.processAudio(fallbackInput, outputName, format);
		}
	}
}
