/*
 * Saves a downloaded image from a data source into a new, randomly named file in an external cache
 * directory, and reports progress, success or error through abstract hooks. The data source drives
 * the overrides: progress updates are turned into percentages, a finished result is copied to the
 * file, and a failure becomes an error. The finished flag is set on failure or after a successful
 * write, and it stops any later progress reports.
 */
package com.evlaza.common.support;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.evlaza.common.utils.StorageUtils;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Abstract definition of network image download subscriber
 */
public abstract class ImageDownloadSubscriber extends BaseDataSubscriber<CloseableReference<PooledByteBuffer>> {

  /**
   * Each instance writes to its own UUID-named file, so separate downloads do not share a target.
   */
  private final File targetFile;
  /**
   * Volatile so that a value written in one callback is seen by onProgressUpdate on whichever
   * thread it runs.
   */
  private volatile boolean finished;

  public ImageDownloadSubscriber(Context context) {
    this.targetFile = new File(
        StorageUtils.getExternalCachePath(context, "image_download_dir"),
        UUID.randomUUID().toString()
    );
  }

  @Override protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
    finished = true;
    onError(new RuntimeException("onFailureImpl"));
  }

  @Override protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
    // Intermediate results are ignored; only a finished data source with a non-null result is
    // written. Each getResult call hands out a new reference, so it is taken once and closed below.
    CloseableReference<PooledByteBuffer> result = dataSource.isFinished() ? dataSource.getResult() : null;
    if (result == null) {
      return;
    }

    InputStream in = null;
    OutputStream out = null;
    try {
      in = new PooledByteBufferInputStream(result.get());
      // FileOutputStream creates the target file, or truncates it if it exists, inside the
      // directory returned by the storage helper.
      out = new FileOutputStream(targetFile);
      IOUtils.copy(in, out);

      finished = true;
      onSuccess(targetFile);
    } catch (IOException e) {
      onError(e);
    } finally {
      // The result reference is released even when the copy fails, and the streams are closed
      // quietly so that a close error does not replace the reported outcome.
      CloseableReference.closeSafely(result);
      IOUtils.closeQuietly(in);
      IOUtils.closeQuietly(out);
    }
  }

  @Override public void onProgressUpdate(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
    if (!finished) {
      // The progress fraction, from 0 to 1, is scaled to a percentage and truncated; for example,
      // 0.457 becomes 45.
      onProgress((int) (dataSource.getProgress() * 100));
    }
  }

  @WorkerThread protected abstract void onProgress(int progress);
  @WorkerThread protected abstract void onSuccess(File imageFile);
  @WorkerThread protected abstract void onError(Throwable error);
}
