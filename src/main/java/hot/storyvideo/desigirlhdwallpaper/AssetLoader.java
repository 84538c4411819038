/*
 * At application start, opens an input stream for every file under the sources asset folder and
 * keeps the streams in a static list.
 */
package hot.storyvideo.desigirlhdwallpaper;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AssetLoader {
	/**
	 * Null until loadSources lists the folder. It holds one entry per listed file, with null where
	 * that file failed to open.
	 */
	private static List<InputStream> loadedStreams;

	// Returns null when the asset cannot be opened
	private static InputStream openAsset(Context context, String assetPath) {
	InputStream stream = null;
	try {
	stream = context.getAssets().open(assetPath);
	} catch (IOException e) {
	}
	return stream;
	}

	public static void loadSources(Context context) {
		AppLog.log("AssetsManager :: setting up resources");
		AssetManager assetManager = context.getAssets();
		String[] files;
		try {
			files = assetManager.list("sources");
		} catch (IOException e) {
			// A listing failure leaves loadedStreams untouched, while an empty folder gives an
			// empty list.
			files = null;
		}
		if (files != null) {
			storeStreams(context, files);
		}
	}

	private static void storeStreams(Context context, String[] files) {
		loadedStreams = new ArrayList<InputStream>(files.length);
		for (int i = 0; i < files.length; ++i) {
			// Builds paths such as sources/name with the platform separator.
			String assetPath = "sources" + File.separator + files[i];
			InputStream stream = openAsset(context, assetPath);
			loadedStreams.add(stream);
		}
	}
}
