package connection;

/** Takes the server's business messages of one bizId; ElsMsgCallback answers them for it. */
public interface BizMessageHandler {
}
