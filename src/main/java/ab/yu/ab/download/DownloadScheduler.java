/*
 * Queues download jobs and runs them one at a time, each on its own thread. submit builds a job
 * from a request and flags it as conflicting when a pending or running job has the same key. It
 * then either starts the job at once or pauses it in the pending list. When a job's run returns,
 * finishJob drops it and starts the next eligible pending job. The three static lists are shared
 * state, and every path that reaches the list helpers holds the class lock.
 */
package ab.yu.ab.download;

import java.util.ArrayList;
import java.util.List;

import ota.update.core.api.DownloadRequest;
import ota.update.core.common.Logger;
import ota.update.core.task.DownloadContext;
import ota.update.core.task.DownloadJob;

public final class DownloadScheduler {

   private static final List<DownloadJob> pendingJobs = new ArrayList<>();
   private static final List<DownloadJob> runningJobs = new ArrayList<>();
   private static final List<String> stoppedJobKeys = new ArrayList<>();

   private DownloadScheduler() {}

   public static String submit(DownloadRequest request) {
      synchronized (DownloadScheduler.class) {
         DownloadJob job = createJob(request);
         startJob(job, true);
         return job.getKey();
      }
   }

   private static DownloadJob createJob(DownloadRequest request) {
      Logger.info("createInst-pending=%d,running=%s", pendingJobs.size(), runningJobs.size());
      // The key is the hash code of tag plus URL as a decimal string, so equal tag and URL pairs
      // always share a key and unequal pairs can collide.
      String key = String.valueOf((request.getTag() + request.getUrl()).hashCode());
      boolean isConflict = containsJob(pendingJobs, key);
      if (isConflict) {
         Logger.warn("conflict with a pending job=%s", key);
      }

      if (!isConflict) {
         isConflict = containsJob(runningJobs, key);
         if (isConflict) {
            Logger.warn("conflict with a running job=%s", key);
         }
      }

      DownloadContext context = new DownloadTaskImpl(request);
      DownloadJob downloadJob;
      if (request.hasKey()) {
         downloadJob = new OtaDownloader(context, key, request.getKey());
      } else {
         downloadJob = new FileDownloader(context, key);
      }

      if (isConflict) {
         downloadJob.setConflict(true);
      }

      pendingJobs.add(downloadJob);
      Logger.info("job queued=%s", key);
      return downloadJob;
   }

   private static DownloadJob findJob(List<DownloadJob> jobs, String key) {
      for (DownloadJob job : jobs) {
         if (job.getKey().equals(key)) {
            return job;
         }
      }
      return null;
   }

   private static void finishJob(String key) {
      synchronized (DownloadScheduler.class) {
         if (stoppedJobKeys.remove(key)) {
            Logger.info("running job is stopped");
         }
         removeJob(runningJobs, key);
         DownloadJob pendingJob = findJob(pendingJobs, key);
         // Clearing the flag lets startPendingJobs pick up the waiting duplicate now that the job
         // with its key has left runningJobs.
         if (pendingJob != null && pendingJob.isConflict()) {
            pendingJob.setConflict(false);
         }
         startPendingJobs();
      }
   }

   private static boolean containsJob(List<DownloadJob> jobs, String key) {
      return findJob(jobs, key) != null;
   }

   /**
    * Called from the speed limiter's heartbeat; only a false argument tries pending jobs, and
    * those still start only when nothing is running.
    */
   static void scheduleNext(boolean allowRunningJobs) {
      synchronized (DownloadScheduler.class) {
         if (!allowRunningJobs) {
            startPendingJobs();
         }
      }
   }

   private static void startPendingJobs() {
      for (DownloadJob job : pendingJobs) {
         // The first job that is not conflicting, still pending and actually started ends the
         // loop, so the iterator is not advanced after startJob removed that job from pendingJobs.
         if (!job.isConflict() && job.isPending() && startJob(job, false)) {
            break;
         }
      }
   }

   /**
    * A job starts only when runningJobs is empty, so at most one runs at a time; with
    * retryOnConflict true, as on submit, a job that cannot start is paused and stays pending.
    */
   private static boolean startJob(DownloadJob job, boolean retryOnConflict) {
      if (runningJobs.isEmpty()) {
         Logger.debug("startJob_1:p=%d,r=%d", pendingJobs.size(), runningJobs.size());
         pendingJobs.remove(job);
         runningJobs.add(job);
         Logger.debug("startJob_2:p=%d,r=%d", pendingJobs.size(), runningJobs.size());
         new Thread(() -> runJob(job)).start();
         return true;
      }
      if (retryOnConflict) {
         job.pause();
      }
      return false;
   }

   private static void runJob(DownloadJob job) {
      // run blocks for the whole download on this thread, so finishJob follows only its end.
      job.run();
      finishJob(job.getKey());
   }

   private static DownloadJob removeJob(List<DownloadJob> jobs, String key) {
      for (DownloadJob job : jobs) {
         if (job.getKey().equals(key)) {
            jobs.remove(job);
            return job;
         }
      }
      return null;
   }
}
