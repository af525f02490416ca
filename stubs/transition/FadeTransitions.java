// Stands in for the image loader, Glide.
package transition;

public final class FadeTransitions {
   public final int duration;

   private FadeTransitions(int duration) {
      this.duration = duration;
   }

   public static FadeTransitions crossFade(int duration) {
      return new FadeTransitions(duration);
   }
}
