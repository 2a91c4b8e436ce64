/*
 * Mutable state object that exposes values spread across three layer objects, plus a label,
 * through flat getter and setter pairs. Each accessor reads or writes one field of layerA, its
 * nested inner object, layerB or layerC directly, so changes land in the layer objects themselves.
 * copy produces a new holder, equals compares all three layers and the label, and hashCode
 * combines the same four parts.
 */
package unnamed;

public final class MutableStateHolder implements ValueAccessor, CopyableState, Applicable, StateMarker {
   public final JsonSerializerA layerA;
   public final JsonSerializerB layerB;
   public final JsonSerializerC layerC;
   /**
    * The label is the only non-final field and may be null; it takes part in both equals and
    * hashCode.
    */
   public String label;

   public MutableStateHolder(JsonSerializerA layerA, JsonSerializerB layerB, JsonSerializerC layerC, String label) {
      this.layerA = layerA;
      this.layerB = layerB;
      this.layerC = layerC;
      this.label = label;
   }

   @Override
   public final void setLayerCValue(Integer value) {
      // Writes layerA's layerC field, not anything in the layerC object; the accessor names follow
      // layerA's fields here.
      this.layerA.layerC = value;
   }

   @Override
   public final void setPrimaryAValue(Integer value) {
      this.layerB.primaryA = value;
   }

   @Override
   public final Integer getPrimaryAValue() {
      return this.layerB.primaryA;
   }

   @Override
   public final Integer getPrimaryEValue() {
      return this.layerB.primaryE;
   }

   @Override
   public final Boolean getFlag() {
      return this.layerC.flag;
   }

   @Override
   public final void setPrimaryEValue(Integer value) {
      this.layerB.primaryE = value;
   }

   @Override
   public final void setLayerDValue(Integer value) {
      this.layerA.layerD = value;
   }

   @Override
   public final Object copy() {
      JsonSerializerC source = this.layerC;
      // layerA and layerB go through their own copy methods, while layerC is rebuilt from its four
      // fields, so later setter calls on the copy's layerC values leave this holder untouched; the
      // label reference is shared.
      return new MutableStateHolder(this.layerA.copy(), this.layerB.copy(), new JsonSerializerC(source.flag, source.tertiaryB, source.tertiaryC, source.tertiaryD), this.label);
   }

   @Override
   public final void applyTo(FractionValue fraction) {
      // Only layerB takes part in applying; layerA and layerC are not touched.
      this.layerB.applyTo(fraction);
   }

   @Override
   public final DayPeriod getPrimaryC() {
      return this.layerB.primaryC;
   }

   @Override
   public final Integer getTertiaryDValue() {
      return this.layerC.tertiaryD;
   }

   @Override
   public final void setTertiaryDValue(Integer value) {
      this.layerC.tertiaryD = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof MutableStateHolder) {
         MutableStateHolder holder = (MutableStateHolder)other;
         // Layer equality uses each layer's own equals, so two holders match only when all three
         // layers and the label match.
         if (holder.layerA.equals(this.layerA) && holder.layerB.equals(this.layerB) && holder.layerC.equals(this.layerC) && EqualityUtil.equal(holder.label, this.label)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final void setPrimaryBValue(Integer value) {
      this.layerB.primaryB = value;
   }

   @Override
   public final void setPrimaryFValue(Integer value) {
      this.layerB.primaryF = value;
   }

   @Override
   public final void setInnerLayerBValue(Integer value) {
      this.layerA.inner.innerLayerB = value;
   }

   @Override
   public final int hashCode() {
      int hashA = this.layerA.hashCode();
      int hashB = this.layerB.hashCode();
      int hashC = this.layerC.hashCode();
      String currentLabel = this.label;
      int labelHash;
      if (currentLabel != null) {
         labelHash = currentLabel.hashCode();
      } else {
         labelHash = 0;
      }

      // The four parts are XOR-combined, and a null label contributes 0, so a null-label holder
      // hashes to hashA ^ hashB ^ hashC. Every setter changes one of these parts, so an instance's
      // hash changes after any set call.
      return hashA ^ hashB ^ hashC ^ labelHash;
   }

   @Override
   public final Integer getPrimaryDValue() {
      return this.layerB.primaryD;
   }

   @Override
   public final void setTertiaryCValue(Integer value) {
      this.layerC.tertiaryC = value;
   }

   @Override
   public final void setTertiaryBValue(Integer value) {
      this.layerC.tertiaryB = value;
   }

   @Override
   public final void setPrimaryDValue(Integer value) {
      this.layerB.primaryD = value;
   }

   @Override
   public final Integer getLayerAValue() {
      // Reads the nested inner.innerLayerA rather than a direct field of layerA; its matching
      // setter is setInnerLayerAValue.
      return this.layerA.inner.innerLayerA;
   }

   @Override
   public final Integer getLayerCValue() {
      return this.layerA.layerC;
   }

   @Override
   public final FractionValue getPrimaryOutput() {
      return this.layerB.getPrimaryOutput();
   }

   @Override
   public final Integer getPrimaryFValue() {
      return this.layerB.primaryF;
   }

   @Override
   public final void setFlag(Boolean value) {
      this.layerC.flag = value;
   }

   @Override
   public final Integer getPrimaryBValue() {
      return this.layerB.primaryB;
   }

   @Override
   public final Integer getLayerBValue() {
      return this.layerA.layerB;
   }

   @Override
   public final void setLayerBValue(Integer value) {
      this.layerA.layerB = value;
   }

   @Override
   public final void setPrimaryC(DayPeriod value) {
      this.layerB.primaryC = value;
   }

   @Override
   public final Integer getLayerDValue() {
      return this.layerA.layerD;
   }

   @Override
   public final void setInnerLayerAValue(Integer value) {
      this.layerA.inner.innerLayerA = value;
   }

   @Override
   public final Integer getTertiaryBValue() {
      return this.layerC.tertiaryB;
   }

   @Override
   public final Integer getTertiaryCValue() {
      return this.layerC.tertiaryC;
   }

   @Override
   public final Integer getInnerLayerBValue() {
      return this.layerA.inner.innerLayerB;
   }
}
