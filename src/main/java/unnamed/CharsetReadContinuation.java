/*
 * Suspension frame for ResponseDecoder2.decodeBody. The L$ fields keep the charset, request,
 * channel source and iterator alive across suspensions, and label records where to resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.nio.charset.Charset;
import java.util.Iterator;

public final class CharsetReadContinuation extends ContinuationImpl {
   public Charset L$0;
   public DecodeRequest L$1;
   public ByteChannelSource L$2;
   public Iterator L$3;
   public int label;
   public Object result;
   public final ResponseDecoder2 this$0;

   public CharsetReadContinuation(ResponseDecoder2 decoder, ContinuationImpl completion) {
      super(completion);
      this.this$0 = decoder;
   }

   @Override
   public final Object invokeSuspend(Object result) throws WrappedException2 {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.decodeBody(null, null, null, this);
   }
}
