/*
 * Downloads a packaged update whose layout is read from the server before the transfer. It reuses
 * FileDownloader's flow but replaces block allocation. allocateFile fetches the package header,
 * the description entry and each file entry header with HTTP range requests, then registers one
 * context block per file entry with its digest and stores the package signature. It opens no local
 * file handle and reports preparation as a percentage instead of an indeterminate state. The
 * request key goes to the static OtaPackage.setKey.
 */
package ab.yu.ab.download;

import com.baidu.otapackage.impls.NormalStreamInput;
import com.baidu.otapackage.lib.OtaPackage;
import com.baidu.otapackage.model.DescFile;
import com.baidu.otapackage.model.Description;
import com.baidu.otapackage.model.DigestFD;
import com.baidu.otapackage.model.OFHeader;
import com.baidu.otapackage.model.OPHeader;
import com.baidu.otapackage.model.OtaFD;

import java.util.Locale;

import ota.update.core.common.HttpConnection;
import ota.update.core.common.Logger;
import ota.update.core.task.DownloadContext;

class OtaDownloader extends FileDownloader {
   private int itemCount;
   private int partsFetched;

   OtaDownloader(DownloadContext context, String key, byte[] downloadKey) {
      super(context, key);
      this.itemCount = 0;
      // partsFetched starts at -1, so the first successful range request reports exactly 10
      // percent.
      this.partsFetched = -1;
      OtaPackage.setKey(downloadKey);
   }

   private HttpConnection requestRange(String tag, long from, long to) {
      try {
         HttpConnection connection = HttpConnection.open(this.context.getUrl());
         // HTTP byte ranges are inclusive, so 0 to 31 asks for 32 bytes.
         connection.setHeader("Range", String.format(Locale.getDefault(), "bytes=%d-%d", from, to));
         connection.setPriority(this.context.getPriority());
         connection.setTimeout(this.context.getTimeout());
         int code = connection.execute(3, "GET");
         int len = connection.getContentLength();
         Logger.info("[%s] from=%d,to=%d;resCode=%d,len:%d", tag, from, to, code, len);
         // Failures are logged and returned as null; a returned connection is still open and the
         // caller closes it. Percent is 10 plus partsFetched times 90 over itemCount, so with
         // itemCount 5 the second successful request gives 10 + 1 * 90 / 5 = 28.
         if (len < 0) {
            connection.close();
            throw new Exception("response length:" + len);
         } else if (code != 200 && code != 206) {
            connection.close();
            throw new Exception("response code:" + code);
         } else {
            ++this.partsFetched;
            float percent = 10.0f;
            if (this.itemCount != 0) {
               percent += this.partsFetched * 90.0f / this.itemCount;
            }
            this.notifyPercent(percent);
            return connection;
         }
      } catch (Exception e) {
         Logger.error("requestPart error:%s", e.toString());
         return null;
      }
   }

   @Override
   void closeFile(boolean var1) {
   }

   @Override
   void openFile(boolean var1) {
      this.context.getNetworkConfig().onPrepare(true, 0.0f);
   }

   @Override
   void allocateFile() {
      try {
         HttpConnection headerConnection = requestRange("request header", 0L, 31L);
         if (headerConnection != null) {
            OPHeader packageHeader = OPHeader.create(new NormalStreamInput(headerConnection.getInputStream()));
            headerConnection.close();
            this.itemCount = packageHeader.getItemCount();
            // With extSize 0 and kvSize 0, the description entry starts at 32, end becomes 66, and
            // the request covers 32 to 1090 to take in its header.
            long start = packageHeader.getExtSize() + 32 + packageHeader.getKvSize();
            long end = start + 34L;
            HttpConnection descHeaderConnection = requestRange("request desc header", start, end + 1024L);
            if (descHeaderConnection != null) {
               OFHeader entryHeader = OFHeader.create(new NormalStreamInput(descHeaderConnection.getInputStream()));
               descHeaderConnection.close();

               // The content follows the entry's extra and kv data: end 66, extra 0, kv 10 and
               // fileSize 200 give bytes 76 to 275.
               start = end + entryHeader.getExtraSize() + entryHeader.getKvSize();
               end = start + entryHeader.getFileSize() - 1L;

               HttpConnection descContentConnection = requestRange("request desc content", start, end);
               if (descContentConnection != null) {
                  Description description = DescFile.create(new NormalStreamInput(descContentConnection.getInputStream()),  entryHeader.getFileSize());
                  descContentConnection.close();
                  int otaFDCount = description.otaFDS.size();
                  // Only a single OTA file descriptor is accepted, and its sha256 becomes the
                  // context signature.
                  if (otaFDCount != 1) {
                     throw new Exception("invalid ota_file size:" + otaFDCount);
                  }

                  this.context.setSignature(((OtaFD)description.otaFDS.get(0)).sha256);
                  start = end + 1L;

                  // Item 0 is the description, so the loop covers items 1 to itemCount-1 and
                  // registers block i-1 with digest i-1; each header request gets up to three
                  // attempts.
                  for(int i = 1; i < this.itemCount; ++i) {
                     end = start + 34L;
                     HttpConnection requestHeaderConnection ;
                     int count = 0;
                     do {
                        requestHeaderConnection = requestRange("request ota file header", start, end + 1024L);
                        ++count;
                     } while(count < 3 && requestHeaderConnection == null);

                     if (requestHeaderConnection != null) {
                        OFHeader requestHeader = OFHeader.create(new NormalStreamInput(requestHeaderConnection.getInputStream()));
                        requestHeaderConnection.close();
                        int unitStart = (int)(end + requestHeader.getKvSize() + requestHeader.getExtraSize());
                        this.context.addBlockFromHeader(i - 1, this.file, unitStart, requestHeader, (DigestFD)description.digestFDS.get(i - 1));
                        start = end + requestHeader.getExtraSize() + requestHeader.getKvSize();
                        // Encrypted entries take their compressed size and others their file size,
                        // which moves start to the next entry header.
                        int unitLen = requestHeader.isEncrypted() ? requestHeader.getCompressedSize() : requestHeader.getFileSize();
                        start += unitLen;
                     } else {
                        throw new Exception("http request fail");
                     }
                  }

               } else {
                  throw new Exception("request desc content fail");
               }
            } else {
               throw new Exception("request desc header fail");
            }
         } else {
            throw new Exception("request header fail");
         }
      } catch (Exception e) {
         // sneakyThrow lets checked exceptions leave this override, which declares none. They
         // reach startDownload's catch and end in failWith.
         throw sneakyThrow(e);
      }
   }

   @Override
   void notifyIndeterminate() {
   }

   private void notifyPercent(float percent) {
      // Throttled like FileDownloader progress, so percentages arriving within getBufferSize()
      // milliseconds of the last one are dropped.
      if (System.currentTimeMillis() - this.lastNotifyTime > (long)this.context.getBufferSize()) {
         this.lastNotifyTime = System.currentTimeMillis();
         this.context.getNetworkConfig().onPrepare(true, percent);
      }

   }

   // Rethrows the given exception unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
