/*
 * Converts Java arrays, including generic array types, to and from JSON arrays for Gson. FACTORY
 * accepts only array types, looks up the component type's adapter from the same Gson instance and
 * builds an ArrayTypeAdapter around it. Every element is then read or written through a
 * RuntimeTypeAdapterWrapper built around that component adapter. Reading collects elements into a
 * list first, because the length is known only at the closing bracket, and then copies them into
 * an array of the raw component class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {

   public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
      public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
         Type type = typeToken.getType();
         // Returning null declines the type, so Gson goes on to its other factories for anything
         // that is not an array.
         if(!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class)type).isArray())) {
            return null;
         } else {
            Type componentType = $Gson$Types.getArrayComponentType(type);
            TypeAdapter componentAdapter = gson.getAdapter(TypeToken.get(componentType));
            // The raw class decides the runtime array type: for a List<String>[] field the
            // component raw type is List, so read builds a List[].
            return new ArrayTypeAdapter(gson, componentAdapter, $Gson$Types.getRawType(componentType));
         }
      }
   };
   private final TypeAdapter<E> componentAdapter;
   private final Class<E> componentType;


   public ArrayTypeAdapter(Gson gson, TypeAdapter<E> componentAdapter, Class<E> componentType) {
      this.componentAdapter = new RuntimeTypeAdapterWrapper(gson, componentAdapter, componentType);
      this.componentType = componentType;
   }

   public Object read(JsonReader reader) throws IOException {
      Object array;
      // A JSON null gives a null array, not an empty one, and write mirrors this.
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         array = null;
      } else {
         ArrayList list = new ArrayList();
         reader.beginArray();

         while(reader.hasNext()) {
            list.add(this.componentAdapter.read(reader));
         }

         reader.endArray();
         int size = list.size();
         // Array.set unboxes for primitive component types, so Integer elements fill an int[]; a
         // null element in a primitive array makes Array.set throw.
         array = Array.newInstance(this.componentType, size);

         for(int i = 0; i < size; ++i) {
            Array.set(array, i, list.get(i));
         }
      }

      return array;
   }

   public void write(JsonWriter writer, Object array) throws IOException {
      if(array == null) {
         writer.nullValue();
      } else {
         writer.beginArray();
         int i = 0;

         // Array.get boxes primitive elements before they reach the component adapter.
         for(int length = Array.getLength(array); i < length; ++i) {
            Object element = Array.get(array, i);
            this.componentAdapter.write(writer, (E) element);
         }

         writer.endArray();
      }

   }
}
