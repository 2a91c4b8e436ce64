/*
 * Speaks texts through Android's TextToSpeech, creating the engine on demand. state,
 * pendingUtterances and engine are read and written under lock; while the state is not READY a
 * text is queued and the engine is created once with an init listener that is handed this object.
 * Once READY, texts go to the engine with QUEUE_ADD, so they play one after another.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The ride's voice (built once by the app component, {@link SwitchingProvider} id 108, and handed to
 * each ride): speaks texts through the system's text to speech. The engine is made on the first
 * text; until {@link TextToSpeechInitListener} has set it up the texts wait in
 * {@link #pendingUtterances}, and an engine that failed drops them.
 */
public final class AudioLifecycleObserver {
    final Context context;
    final Object lock = new Object();
    SpeechState state = SpeechState.INITIALISING;
    final List<PendingUtterance> pendingUtterances = new ArrayList<>();
    TextToSpeech engine;
    /** Spoken as navigation guidance. */
    final Lazy<AudioAttributes> attributes = LazyKt.lazy(() -> new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());

    public AudioLifecycleObserver(Context context) {
        this.context = context;
    }

    /** Speaks [text] after what is being spoken ([params]: the engine's parameters, may be null). */
    public void speak(String text, Bundle params) {
        synchronized (lock) {
            // speak never changes the state, so once it is FAILED every later text returns here,
            // neither queued nor given a new engine.
            if (state == SpeechState.FAILED) {
                return;
            }
            if (state != SpeechState.READY) {
                pendingUtterances.add(new PendingUtterance(text, params));
                // engine stays set after the first call, so texts arriving while it initialises
                // only join the queue.
                if (engine == null) {
                    engine = new TextToSpeech(context, new TextToSpeechInitListener(this));
                }
                return;
            }
        }
        // Runs outside the lock; each text gets a fresh random UUID as its utterance id, the id
        // that UtteranceListener.onError logs.
        engine.speak(text, TextToSpeech.QUEUE_ADD, params, UUID.randomUUID().toString());
    }
}

/** Where the text to speech engine stands. */
enum SpeechState { INITIALISING, READY, FAILED }

/** A text waiting for the engine to be set up. */
final class PendingUtterance {
    final String text;
    final Bundle params;

    PendingUtterance(String text, Bundle params) {
        this.text = text;
        this.params = params;
    }
}

/** Logs the texts the engine could not speak. */
final class UtteranceListener extends android.speech.tts.UtteranceProgressListener {
    final AudioLifecycleObserver owner;

    UtteranceListener(AudioLifecycleObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
    }

    @Override
    public void onError(String utteranceId) {
        // Logged at warn level with no throwable attached.
        AppLog.logger.warn("Text to speech could not speak " + utteranceId, null);
    }
}
