/*
 * Immutable holder of one link, the form of entry that the gallery's showLoadedAd takes.
 */
package galleryui;

public final class GalleryEntry {
   public final String link;

   public GalleryEntry(String link) {
      this.link = link;
   }
}
