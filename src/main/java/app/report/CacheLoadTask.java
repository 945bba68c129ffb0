/*
 * Runnable that loads the given FileCache from its file on whatever thread runs it, passing force
 * through.
 */
package app.report;

public class CacheLoadTask implements Runnable {
    public final FileCache owner;
    public final boolean force;

    public CacheLoadTask(FileCache cache, boolean force) {
        this.owner = cache;
        this.force = force;
    }

    @Override
    public void run() {
        owner.loadCache(force);
    }
}
