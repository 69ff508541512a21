package ads.dependency.graph;

/**
 * Defines per-type operations on messages of type T: creating, merging from a reader, bytes or
 * another message, writing, sizing, comparing, hashing, checking initialization and making
 * immutable. The message is passed in as an argument rather than acting on itself.
 */
public interface MessageSchema<T> {
    boolean equalsMessage(T message, T other);

    int getSerializedSize(T message);

    int hashOf(T message);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    void mergeFrom(T message, FieldReader reader, ExtensionLookup extensions) throws MessageParseException;

    void mergeFromBytes(T message, byte[] data, int offset, int limit, ParseState state) throws MessageParseException;

    void mergeInto(T message, T other);

    T newInstance();

    void writeTo(T message, FieldWriter writer);
}
