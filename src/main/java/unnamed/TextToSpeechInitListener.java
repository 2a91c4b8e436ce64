package unnamed;

import android.media.AudioAttributes;
import android.speech.tts.TextToSpeech;

import java.util.List;
import java.util.Locale;

public final class TextToSpeechInitListener implements TextToSpeech.OnInitListener {
    public final SpeechController owner;

    public TextToSpeechInitListener(SpeechController speechController) {
        this.owner = speechController;
    }

    @Override
    public final void onInit(final int status) {
        final SpeechController speechController = owner;
        // Any status other than zero means the engine is unusable: queued utterances are dropped
        // under the lock so none are spoken later.
        if (status != 0) {
            synchronized (speechController.lock) {
                speechController.state = SpeechState.FAILED;
                speechController.pendingUtterances.clear();
            }
            LoggerHolder.logger.warn("Text to speech engine failed to initialise", new RegexpSyntaxException(DescriptorUtil.appendNumber(status, "Init status ")));
            return;
        }
        TextToSpeech textToSpeech = speechController.engine;
        // Without an engine there is nothing to configure; state stays as it was and the queue is
        // kept.
        if (textToSpeech == null) {
            return;
        }
        Pair current = DialogComposable.getCurrent();
        Language language = (Language) current.first;
        Locale locale = (Locale) current.second;
        // Candidates in order of preference: current locale, the language's default variant, then
        // UK English, with duplicates removed.
        List<Locale> distinct = CollectionJoin.toList(CollectionJoin.distinctLocales(ObjectsUtil.asList(new Locale[]{locale, Locale.forLanguageTag(language.getDefaultVariant()), Locale.UK})));
        boolean found = false;
        for (Locale candidate : distinct) {
            int languageResult = textToSpeech.setLanguage(candidate);
            // A negative result means the locale is unavailable; -2 is logged as not supported and
            // -1 as missing data.
            if (languageResult < 0) {
                LoggerHolder.logger.info("Text to speech language " + candidate + " unavailable: " + (languageResult != -2 ? languageResult != -1 ? DescriptorUtil.appendNumber(languageResult, "result ") : "missing data" : "not supported"), null);
            } else {
                // Only a locale other than the current one is logged as a fallback.
                if (!ObjectsUtil.areEqual(candidate, locale)) {
                    LoggerHolder.logger.info("Text to speech falling back to " + candidate + ", " + locale + " unavailable", null);
                }
                found = true;
            }
            if (found) {
                break;
            }
        }
        // The engine is still set up and marked ready even when no language was accepted.
        if (!found) {
            LoggerHolder.logger.warn("Text to speech has no usable language", new RegexpSyntaxException("None of " + distinct + " available, engine " + textToSpeech.getDefaultEngine()));
        }
        textToSpeech.setSpeechRate(1.0f);
        Object value = speechController.attributes.getValue();
        textToSpeech.setAudioAttributes((AudioAttributes) value);
        textToSpeech.setOnUtteranceProgressListener(new UtteranceListener(speechController));
        List<PendingUtterance> list;
        // The queue is copied and cleared under the lock, and speak runs outside it, so speaking
        // never holds the lock.
        synchronized (speechController.lock) {
            speechController.state = SpeechState.READY;
            list = CollectionJoin.toList(speechController.pendingUtterances);
            speechController.pendingUtterances.clear();
        }
        for (PendingUtterance pendingUtterance : list) {
            speechController.speak(pendingUtterance.text, pendingUtterance.params);
        }
    }
}
