// Stands in for the image loader, Glide.
package cache;

public enum CacheStrategies {
   DEFAULT
}
