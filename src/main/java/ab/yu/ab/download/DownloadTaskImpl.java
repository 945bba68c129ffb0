/*
 * Holds one download task: settings come from the DownloadRequest, blocks wait in a FIFO queue
 * that workers drain with pollBlock, and progress is saved through a TaskStorageImpl named after
 * the app. The queue is filled by one of three routes: loadBlocks restores saved state, initBlocks
 * splits a plain file by size, or addBlockFromHeader adds one entry of a package header per call,
 * starting at index 0. Each route also sets threadCount, which getThreadLimit caps at six.
 */
package ab.yu.ab.download;

import ab.yu.ab.config.DownloadListener;
import ab.yu.ab.config.DownloadRequest;
import ab.yu.ab.core.BlockInfo;
import ab.yu.ab.core.DownloadContext;
import ab.yu.ab.core.SizeSource;
import ab.yu.ab.core.StatusCallback;
import ab.yu.ab.core.TaskStorage;
import ab.yu.ab.yu.Logger;

import com.baidu.otapackage.model.DigestFD;
import com.baidu.otapackage.model.OFHeader;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadTaskImpl implements DownloadContext {

    private final DownloadRequest taskConfig;

    private StatusCallback statusCallback;

    private final TaskStorage taskStorage;

    private final Queue<BlockInfo> blockQueue;

    private String signature = "";

    private SizeSource sizeSource;

    /**
     * Number of blocks last created or loaded; it bounds workers only through getThreadLimit.
     */
    private int threadCount = 1;

    DownloadTaskImpl(DownloadRequest taskConfig) {
        this.blockQueue = new ArrayDeque<>();

        this.taskConfig = taskConfig;

        this.taskStorage = new TaskStorageImpl(taskConfig.getAppName());
    }

    @Override
    public int getPriority() {
        return taskConfig.getPriority();
    }

    @Override
    public int getTimeout() {
        return taskConfig.getTimeout();
    }

    @Override
    public int getBufferSize() {
        return taskConfig.getBufferSize();
    }

    @Override
    public int getConnectCount() {
        return taskConfig.getConnectCount();
    }

    @Override
    public int getThreadLimit() {
        // Example: ten blocks still allow only six workers.
        return Math.min(threadCount, 6);
    }

    @Override
    public int getSpeedLimit() {
        return taskConfig.getSpeedLimit();
    }

    @Override
    public String getAppName() {
        return taskConfig.getAppName();
    }

    @Override
    public String getUrl() {
        return taskConfig.getUrl();
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public int getRequestCount() {
        return taskConfig.getRequestCount();
    }

    @Override
    public String getVersion() {
        return taskConfig.getVersion();
    }

    @Override
    public BlockInfo pollBlock() {
        synchronized (this) {
            // Returns null once the queue is empty.
            return blockQueue.poll();
        }
    }

    /**
     * @return 未下载完成的块的下载进度之和
     */
    @Override
    public int getPendingLength() {
        synchronized (this) {
            int length = 0;
            // Only queued blocks are summed; a block already polled by a worker no longer counts.
            for (BlockInfo record : blockQueue) {
                length += record.getDownloadedLength();
            }
            return length;
        }
    }

    @Override
    public DownloadListener getNetworkConfig() {
        return taskConfig.getNetworkConfig();
    }

    @Override
    public long getTotalSize() {
        // Stays 0 until setSizeSource is called.
        if (sizeSource == null) return 0;

        return sizeSource.getTotalSize();
    }

    @Override
    public StatusCallback getCallback() {
        return statusCallback;
    }

    @Override
    public int getBlockCount() {
        synchronized (this) {
            return blockQueue.size();
        }
    }

    @Override
    public void setPriority(int priority) {
        taskConfig.setPriority(priority);
    }

    @Override
    public void addBlock(BlockInfo block) {
        synchronized (this) {
            blockQueue.offer(block);
        }
    }

    @Override
    public void setSignature(String signature) {
        this.signature = signature;

        taskStorage.setSignature(signature);
    }

    @Override
    public void storeBlock(BlockInfo block) {
        synchronized (this) {
            if (taskStorage != null) {
                // The whole queue is passed along with the block, under the same lock that
                // addBlock and pollBlock use, so the saved state matches the queue at this moment.
                taskStorage.saveBlock(block, blockQueue);
            }
        }
    }

    @Override
    public boolean loadBlocks(Boolean[] params) {
        synchronized (this) {
            // Cleared first, so a false return leaves no blocks queued.
            blockQueue.clear();

            JSONObject obj = taskStorage.load(getSpeedLimit());
            if (obj == null) {
                return false;
            }
            JSONArray list = obj.optJSONArray("ls");
            if (list == null || list.length() == 0) {
                return false;
            }

            // The saved signature replaces the current one without being written back to storage,
            // unlike setSignature.
            this.signature = obj.optString("fs");

            boolean allFinished = true;
            boolean fileMissing = false;
            for (int i = 0; i < list.length(); ++i) {
                JSONObject record = list.optJSONObject(i);
                // Null entries are gaps left by BlockRecord.writeTo storing blocks at their index.
                if (record == null) {
                    continue;
                }

                BlockInfo block = new BlockRecord(record);

                // One block with a missing file marks the whole task, while the task counts as
                // done only if every block is finished.
                fileMissing |= block.isFileMissing();
                allFinished &= block.isFinished();

                blockQueue.offer(block);
            }
            threadCount = blockQueue.size();

            // params needs at least two slots: [0] means all blocks are finished, [1] means some
            // file is missing.
            params[0] = allFinished;
            params[1] = fileMissing;
            return true;
        }
    }

    @Override
    public void initBlocks(File file, int totalLength) {
        blockQueue.clear();

        // An unknown or zero size still gets one empty block, so the queue is not left empty.
        if (totalLength <= 0) {
            blockQueue.offer(new BlockRecord(0, file, 0, 0, 0, 0, false, null));
            return;
        }
        // one block per 20 MB, between 1 and 10 blocks
        int nPerThreadSize = (int) (totalLength / (20 * 1024 * 1024));
        if (nPerThreadSize < 1) {
            threadCount = 1;
        } else if (nPerThreadSize > 10) {
            threadCount = 10;
        } else {
            threadCount = nPerThreadSize;
        }

        // Example: totalLength 41943041 gives 2 blocks of 20971520 bytes by integer division. The
        // last block absorbs the remainder, running from 20971520 to 41943040 with length
        // 20971521.
        nPerThreadSize = totalLength / threadCount;

        Logger.debug("init:block_size=%d,block_len=%d,total_len=%d,thread=%d", threadCount, nPerThreadSize, totalLength, getThreadLimit());

        for (int i = 0; i < threadCount; ++i) {
            int startPos = i * nPerThreadSize;
            int endPos = (i + 1) * nPerThreadSize - 1;
            if (i == threadCount - 1) {
                endPos = totalLength - 1;
            }
            int len = endPos - startPos + 1;
            // Plain blocks use the same value for blockLength and originalLength and have no
            // digest, so writing starts at startPos.
            blockQueue.offer(new BlockRecord(i, file, totalLength, startPos, len, len, false, null));
        }
    }

    @Override
    public void addBlockFromHeader(int index, File file, int totalLength, OFHeader header, DigestFD digest) {
        // Index 0 starts a new list, so header entries must be added in order starting from 0.
        if (index == 0) {
            blockQueue.clear();
        }
        // The totalLength argument becomes the block's start position, the compressed size becomes
        // its length, and the header's total size becomes the expected file length.
        blockQueue.offer(new BlockRecord(index, file, header.getTotalSize(), totalLength, header.getCompressedSize(), header.getFileSize(), header.isEncrypted(), digest));
        threadCount = blockQueue.size();
    }

    @Override
    public void setCallback(StatusCallback callback) {
        this.statusCallback = callback;
    }

    @Override
    public void setSizeSource(SizeSource sizeSource) {
        this.sizeSource = sizeSource;
    }
}
