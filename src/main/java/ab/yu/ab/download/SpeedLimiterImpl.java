/*
 * Turns bytes reported by FileDownloader into KB per second over two windows. About every 2
 * seconds it passes the speed to DownloadScheduler as a heartbeat. About every 10 seconds it picks
 * a thread level, adjusts the sleep time read through getSleepTime, and passes the level to the
 * listener's onSpeedChanged.
 */
package ab.yu.ab.download;

import ota.update.core.common.Logger;
import ota.update.core.task.ProgressListener;
import ota.update.core.task.SizeSource;

public class SpeedLimiterImpl implements SizeSource {
   private int bytesInWindow = 0;
   private int bytesInSpeedWindow = 0;
   private long windowStart = 0L;
   private long speedWindowStart = 0L;
   private long sleepTime = 0L;
   private final ProgressListener listener;
   private final int limit;
   private final int maxLevel;

   SpeedLimiterImpl(ProgressListener listener, int maxLevel, int limit) {
      this.listener = listener;
      this.limit = limit;
      this.maxLevel = maxLevel;
   }

   private void applyHeartbeat(int speedKbps) {
      Logger.verbose("speed heartbeat:%d", speedKbps);
      // Only speeds above 64 make the scheduler try pending jobs.
      DownloadScheduler.scheduleNext(speedKbps <= 64);
   }

   private void adjustSleep(int speedKbps) {
      int agreeSize;
      // Without a positive limit only the level changes, through levelForSize, and sleepTime stays
      // as it is; with a limit the level is 1 and sleepTime is nudged toward the limit.
      if (this.limit <= 0) {
         agreeSize = this.levelForSize(speedKbps);
      } else {
         agreeSize = 1;
         if (speedKbps <= 0) {
            this.sleepTime = 0L;
         } else {
            long newSleep = this.sleepTime;
            int diff;
            // With limit 100, speed 300 adds (int)(300/100*5) = 15 and speed 150 adds 3. Speed 40
            // subtracts (int)(100/40*2) = 5, speed 80 subtracts 2 and speed 95 leaves it. A result
            // below 0 keeps the old value.
            if (this.limit < speedKbps) {
               diff = speedKbps / this.limit;
               newSleep += (long)(diff > 1 ? (int)((float)speedKbps * 1.0F / (float)this.limit * 5.0F) : 3);
            } else if (this.limit > speedKbps) {
               diff = this.limit / speedKbps;
               newSleep -= (long)(diff > 1 ? (int)((float)this.limit * 1.0F / (float)speedKbps * 2.0F) : ((diff = (this.limit - speedKbps) / 10) > 1 ? 2 : 0));
               if (newSleep < 0L) {
                  newSleep = this.sleepTime;
               }
            }

            if (newSleep != this.sleepTime) {
               this.sleepTime = newSleep;
            }
         }
      }

      Logger.info("speed:sleep=%d,limit=%d,speed=%d,size=%d", this.sleepTime, this.limit, speedKbps, agreeSize);
      if (this.listener != null) {
         this.listener.onSpeedChanged(agreeSize);
      }

   }

   /**
    * Speeds up to 128 give 1, up to 256 give 2, up to 1024 give 3, up to 2048 give 4 and up to
    * 3072 give 5; anything faster gives maxLevel.
    */
   private int levelForSize(int speedKbps) {
      return speedKbps <= 128 ? 1 : (speedKbps <= 256 ? 2 : (speedKbps <= 1024 ? 3 : (speedKbps <= 2048 ? 4 : (speedKbps <= 3072 ? 5 : this.maxLevel))));
   }

   @Override
   public long getSleepTime() {
      return this.sleepTime;
   }

   @Override
   public void recordBytes(int bytes) {
      long elapsed2 = System.currentTimeMillis() - this.windowStart;
      long kbps = System.currentTimeMillis() - this.speedWindowStart;
      // The first call only stamps both window starts. kbps holds elapsed milliseconds, and bytes
      // / 1.024 / ms gives KB per second: 204800 bytes over 2000 ms yields 100.
      if (this.windowStart == 0L) {
         this.windowStart = System.currentTimeMillis();
         this.speedWindowStart = this.windowStart;
      } else if (kbps >= 2000L) {
         this.speedWindowStart = System.currentTimeMillis();
         this.bytesInSpeedWindow += bytes;
         double elapsedKbps = (double)this.bytesInSpeedWindow / 1.024 / kbps;
         this.bytesInSpeedWindow = 0;
         this.applyHeartbeat((int)elapsedKbps);
      } else if (elapsed2 >= 10000L) {
         this.windowStart = System.currentTimeMillis();
         this.bytesInWindow += bytes;
         double elapsedKbps = (double)this.bytesInWindow / 1.024 / elapsed2;
         this.bytesInWindow = 0;
         this.adjustSleep((int)elapsedKbps);
      } else {
         this.bytesInWindow += bytes;
         this.bytesInSpeedWindow += bytes;
      }
   }
}
