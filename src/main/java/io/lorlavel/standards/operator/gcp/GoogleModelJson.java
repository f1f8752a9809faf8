/*
 * Bridges Jackson and Google's JSON library by passing each value across as JSON text. Serializer
 * renders the value with the Gson-backed factory, re-reads that text as a Jackson tree and writes
 * the tree in place. Deserializer first receives the declared type of its property through
 * createContextual. It then reads the incoming JSON as a tree and has Google's factory parse it
 * into that type, handling collections element by element.
 */
package io.lorlavel.standards.operator.gcp;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes Google's BigQuery model values (TableSchema, TimePartitioning, ViewDefinition,
 * lists of Dataset.Access) with Google's own JSON library. Jackson alone binds these classes as
 * plain maps, so nested objects stay maps and typed fields such as expirationMs can't be set.
 */
final class GoogleModelJson
{
    private static final JsonFactory FACTORY = GsonFactory.getDefaultInstance();
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private GoogleModelJson()
    {
    }

    static final class Serializer
            extends JsonSerializer<Object>
    {
        @Override
        public void serialize(Object value, JsonGenerator generator, SerializerProvider provider)
                throws IOException
        {
            // Going through text lets Google's library decide field names and value forms, such as
            // expirationMs written as a string, and Jackson only copies the resulting tree.
            generator.writeTree(MAPPER.readTree(FACTORY.toString(value)));
        }
    }

    static final class Deserializer
            extends JsonDeserializer<Object>
            implements ContextualDeserializer
    {
        private final JavaType type;

        Deserializer()
        {
            this(null);
        }

        private Deserializer(JavaType type)
        {
            this.type = type;
        }

        @Override
        public JsonDeserializer<?> createContextual(DeserializationContext context, BeanProperty property)
        {
            // Each property gets its own instance holding that property's type, and parse depends
            // on that type, so reading goes through an instance made here.
            return new Deserializer(context.getContextualType());
        }

        @Override
        public Object deserialize(JsonParser parser, DeserializationContext context)
                throws IOException
        {
            return parse(context.readTree(parser), type);
        }

        private static Object parse(JsonNode node, JavaType type)
                throws IOException
        {
            // A List<Dataset.Access> takes this branch and each array element is parsed as
            // Dataset.Access. Google's factory is given only a raw class, so it would not know the
            // element type.
            if (type.isCollectionLikeType()) {
                List<Object> values = Lists.newArrayList();
                for (JsonNode element : node) {
                    values.add(parse(element, type.getContentType()));
                }
                return values;
            }
            return FACTORY.fromString(node.toString(), type.getRawClass());
        }
    }
}
