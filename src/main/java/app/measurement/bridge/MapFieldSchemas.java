/*
 * Builds two MapFieldMerger instances once at class load: fullSchema by reflection, left null if
 * loading, instantiating or casting fails, and liteSchema directly, so liteSchema is never null.
 */
package app.measurement.bridge;

public final class MapFieldSchemas {
   public static final MapFieldMerger fullSchema;
   public static final MapFieldMerger liteSchema;

   static {
      MapFieldMerger schema;
      // the full schema exists only with the full protobuf runtime
      try {
         Class schemaClass = Class.forName("com.google.protobuf.MapFieldSchemaFull");
         schema = (MapFieldMerger)schemaClass.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         schema = null;
      }

      fullSchema = schema;
      liteSchema = new MapFieldMerger();
   }

}
