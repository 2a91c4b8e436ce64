/*
 * Turns a settings value into a flow output by starting an asynchronous thumbnail load. Each
 * invoke creates three fresh value holders and three completion flags. It shares them between a
 * ThumbnailUpdater and a ThumbnailLoadCoroutine launched in the captured scope. It then returns a
 * FlowOutput that wraps the same holders, so the output refers to the very holders the coroutine
 * writes into.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LaunchFlowFunction implements Function1 {
   public final ChannelProvider channel;
   public final ComponentProvider4 scope;
   public final ThumbnailSink sink;
   public final boolean enabled;
   public final ValueSettable inputA;
   public final FlowSource source;
   public final ValueSnapshot callback;
   public final LoadLock controller;
   public final ValueTransformer transformer;
   public final ValueSettable inputB;

   public LaunchFlowFunction(ComponentProvider4 scope, FlowSource source, ValueSettable inputA, ValueSettable inputB, boolean enabled, ThumbnailSink sink, ValueSnapshot callback, LoadLock controller, ChannelProvider channel, ValueTransformer transformer) {
      this.scope = scope;
      this.source = source;
      this.inputA = inputA;
      this.inputB = inputB;
      this.enabled = enabled;
      this.sink = sink;
      this.callback = callback;
      this.controller = controller;
      this.channel = channel;
      this.transformer = transformer;
   }

   @Override
   public final Object invoke(Object value) {
      SettingsHolder settings = (SettingsHolder)value;
      // Throws NullPointerException here when the settings argument is null.
      settings.getClass();
      ValueHolder firstValue = new ValueHolder();
      ValueHolder secondValue = new ValueHolder();
      ValueHolder thirdValue = new ValueHolder();
      CompletionFlag firstFlag = new CompletionFlag();
      CompletionFlag secondFlag = new CompletionFlag();
      CompletionFlag activeFlag = new CompletionFlag();
      // Only this flag is marked completed up front; the other two keep their default and are
      // shared by the updater and the coroutine.
      activeFlag.completed = true;
      ThumbnailUpdater updater = new ThumbnailUpdater(activeFlag, this.source, this.inputA, this.inputB, this.enabled, firstFlag, firstValue, this.scope, thirdValue, secondFlag, secondValue, settings);
      ComponentProvider4 launchScope = this.scope;
      ThumbnailSink thumbnailSink = this.sink;
      ValueSnapshot snapshot = this.callback;
      LoadLock lock = this.controller;
      // The output below is returned without waiting for this coroutine to finish.
      Coroutines.launch$default(launchScope, null, null, new ThumbnailLoadCoroutine(thumbnailSink, settings, snapshot, updater, lock, firstValue, secondValue, thirdValue, firstFlag, secondFlag, this.channel, this.transformer, this.source, null), 3);
      return new FlowOutput(firstValue, secondValue, thirdValue, thumbnailSink, settings, 1);
   }
}
