package android.app.wallpaper;

/** Empty SDK 36 class that Robolectric's WallpaperManager shadow names; lets it load at SDK 35. */
public class WallpaperDescription {
}
