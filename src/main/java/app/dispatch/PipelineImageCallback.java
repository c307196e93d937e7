/*
 * For each notification, takes a j_2 from the notifying w0_2 via g and submits it to the
 * pipeline's executor as a task bound to the pipeline. If the executor rejects the task, it logs
 * an error and closes the image.
 */
package app.dispatch;

import androidx.camera.core.impl.w0_2;
import androidx.camera.core.j_2;

import app.core.TaskRunnable;

import java.util.concurrent.RejectedExecutionException;

public final class PipelineImageCallback implements w0_2.a_2 {
    public final CaptureProcessorPipeline pipeline;

    public PipelineImageCallback(CaptureProcessorPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final void b(w0_2 image) {
        j_2 imageProxy = image.g();
        try {
            pipeline.executor.execute(new TaskRunnable(5, pipeline, imageProxy));
        } catch (RejectedExecutionException e) {
            LogUtil.error("CaptureProcessorPipeline", "The executor for post-processing might have been shutting down or terminated!");
            // Closes the image here because no submitted task will take ownership of it.
            imageProxy.close();
        }
    }
}
