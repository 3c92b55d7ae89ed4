package core;

import app.ads.VideoItemClickHandler;
import data.AdRepository;
import deferred.Task;
import deferred.TaskResult;
import secondary.SecondaryAdProvider;

import java.util.concurrent.ExecutorService;

/**
 * Registered by SecondaryAdRepository.loadAd; once the provider is ready it registers a
 * VideoItemClickHandler built from the same service and listener with it.
 */
public final class VideoItemClickListener implements Task.ResultListener {
    public final ExecutorService service;
    public final AdRepository.LoadListener listener;

    public VideoItemClickListener(ExecutorService service, AdRepository.LoadListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onProviderReady(TaskResult taskResult) {
        SecondaryAdProvider adProvider = (SecondaryAdProvider) taskResult.get();
        adProvider.register(new VideoItemClickHandler(service, listener));
    }
}
