// Stands in for Android 16's android.app.wallpaper.WallpaperDescription, which SDK 35's
// android-all lacks: Robolectric's ShadowWallpaperManager names it in its method signatures,
// so WallpaperManager can't be loaded under Robolectric without it. Empty on purpose.
package android.app.wallpaper;

public class WallpaperDescription {
}
