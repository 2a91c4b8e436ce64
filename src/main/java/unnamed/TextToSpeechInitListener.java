/*
 * Finishes text-to-speech setup once the engine reports initialisation. On failure it marks the
 * controller FAILED and drops queued utterances. On success it tries the current locale, then the
 * language's default variant, then UK English, and keeps the first one the engine accepts. It then
 * sets rate and audio attributes, installs a progress listener, marks the controller READY and
 * speaks what was queued. State and the pending queue are shared with the controller and guarded
 * by its lock.
 */
package unnamed;

import android.media.AudioAttributes;
import android.speech.tts.TextToSpeech;

import java.util.List;
import java.util.Locale;

public final class TextToSpeechInitListener implements TextToSpeech.OnInitListener {
    public final AudioLifecycleObserver owner;

    public TextToSpeechInitListener(AudioLifecycleObserver speechController) {
        this.owner = speechController;
    }

    @Override
    public final void onInit(final int status) {
        final AudioLifecycleObserver speechController = owner;
        // A nonzero status means init failed, since TextToSpeech.SUCCESS is 0.
        if (status != 0) {
            synchronized (speechController.lock) {
                speechController.state = SpeechState.FAILED;
                speechController.pendingUtterances.clear();
            }
            AppLog.logger.warn("Text to speech engine failed to initialise", new RegexpSyntaxException("Init status " + status));
            return;
        }
        TextToSpeech textToSpeech = speechController.engine;
        // With no engine to configure, the state stays as it was and the queue is kept.
        if (textToSpeech == null) {
            return;
        }
        kotlin.Pair current = LanguageResolver.currentLanguage();
        InstructionLanguage language = (InstructionLanguage) current.getFirst();
        Locale locale = (Locale) current.getSecond();
        // distinct drops repeats, e.g. when the current locale is already UK.
        List<Locale> distinct = kotlin.collections.CollectionsKt.distinct((java.util.Arrays.asList(new Locale[]{locale, Locale.forLanguageTag(language.getDefaultVariant()), Locale.UK})));
        boolean found = false;
        for (Locale candidate : distinct) {
            int languageResult = textToSpeech.setLanguage(candidate);
            if (languageResult < 0) {
                // -1 and -2 are the engine's missing-data and not-supported codes.
                AppLog.logger.info("Text to speech language " + candidate + " unavailable: " + (languageResult != -2 ? languageResult != -1 ? "result " + languageResult : "missing data" : "not supported"));
            } else {
                if (!java.util.Objects.equals(candidate, locale)) {
                    AppLog.logger.info("Text to speech falling back to " + candidate + ", " + locale + " unavailable");
                }
                found = true;
            }
            if (found) {
                break;
            }
        }
        if (!found) {
            // Setup still continues without a usable language.
            AppLog.logger.warn("Text to speech has no usable language", new RegexpSyntaxException("None of " + distinct + " available, engine " + textToSpeech.getDefaultEngine()));
        }
        textToSpeech.setSpeechRate(1.0f);
        textToSpeech.setAudioAttributes((AudioAttributes) speechController.attributes.getValue());
        textToSpeech.setOnUtteranceProgressListener(new UtteranceListener(speechController));
        List<PendingUtterance> list;
        synchronized (speechController.lock) {
            speechController.state = SpeechState.READY;
            // Switching to READY and copying and clearing the queue under one lock takes each
            // queued item exactly once, and speaking happens after the lock is released.
            list = new java.util.ArrayList<>(speechController.pendingUtterances);
            speechController.pendingUtterances.clear();
        }
        for (PendingUtterance pendingUtterance : list) {
            speechController.speak(pendingUtterance.text, pendingUtterance.params);
        }
    }
}
