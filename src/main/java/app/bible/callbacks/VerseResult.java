package app.bible.callbacks;

/**
 * Represents a single verse result with associated metadata.
 */
public final class VerseResult {

    public int bookId;
    public int chapterId;
    public int verseCount;
    public int verseNumber;

    public String verseText;
    public String language;
    public String translation;
    public String bookName;
    public String chapterName;
    public String bookAbbreviation;
    public String shortName;
    public int position;
    // Reader rows: highlightColor holds the same colour as bookName; versePosition is the verse
    // number and chapterNumber the chapter, as a bookmark stores them.
    public String highlightColor;
    public String processedText;
    public int versePosition;
    public int chapterNumber;

    /**
     * Number of chapters in the given book, as _translate gives it.
     */
    public int getChapterCount(int bookId) {
        return _translate(bookId);
    }

    /**
     * Returns the fixed count associated with the given book ID.
     *
     * @param bookId Book identifier (6630-6702)
     * @return Count for that book
     * @throws IllegalArgumentException if bookId is invalid
     */
    public static Integer _translate(int bookId) {
        // Every id from 6630 to 6702, 73 ids in all, has a case.
        switch (bookId) {
            case 6630: return 50;
            case 6631: return 40;
            case 6632: return 27;
            case 6633: return 36;
            case 6634: return 34;
            case 6635: return 24;
            case 6636: return 21;
            case 6637: return 4;
            case 6638: return 31;
            case 6639: return 24;
            case 6640: return 22;
            case 6641: return 25;
            case 6642: return 29;
            case 6643: return 36;
            case 6644: return 10;
            case 6645: return 13;
            case 6646: return 14;
            case 6647: return 16;
            case 6648: return 10;
            case 6649: return 16;
            case 6650: return 15;
            case 6651: return 42;
            case 6652: return 150;
            case 6653: return 31;
            case 6654: return 12;
            case 6655: return 8;
            case 6656: return 19;
            case 6657: return 51;
            case 6658: return 66;
            case 6659: return 52;
            // Cases sharing a return fall through, so 6660 and 6661 both give 5.
            case 6660: case 6661: return 5;
            case 6662: return 48;
            case 6663: return 12;
            case 6664: return 14;
            case 6665: return 3;
            case 6666: return 9;
            case 6667: return 1;
            case 6668: return 4;
            case 6669: return 7;
            case 6670: case 6671: case 6672: return 3;
            case 6673: return 2;
            case 6674: return 14;
            case 6675: return 4;
            case 6676: return 28;
            case 6677: return 16;
            case 6678: return 24;
            case 6679: return 21;
            case 6680: return 28;
            case 6681: case 6682: return 16;
            case 6683: return 13;
            case 6684: case 6685: return 6;
            case 6686: case 6687: return 4;
            case 6688: return 5;
            case 6689: return 3;
            case 6690: return 6;
            case 6691: return 4;
            case 6692: return 3;
            case 6693: return 1;
            case 6694: return 13;
            case 6695: case 6696: return 5;
            case 6697: return 3;
            case 6698: return 5;
            case 6699: case 6700: case 6701: return 1;
            case 6702: return 22;

            default:
                // Any id outside 6630-6702 ends up here, so callers must pass a listed id or
                // handle the exception.
                throw new IllegalArgumentException("Invalid book ID: " + bookId);
        }
    }

    // Default constructor
    public VerseResult() {}

    /**
     * Constructs a fully populated VerseResult.
     */
    public VerseResult(int bookId, int chapterId, String verseText,
                       int position, int verseNumber, String bookName) {
        // This constructor leaves chapterName, verseCount, language, translation, bookAbbreviation
        // and shortName at 0 or null, so code reading those fields gets defaults from it.
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.verseText = verseText;
        this.position = position;
        this.verseNumber = verseNumber;
        this.bookName = bookName;
    }
}
