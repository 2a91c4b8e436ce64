/*
 * Adapts a compiled native statement to the BaseStatement interface, for statements that run but
 * return no rows. Binds go straight to the native statement after a check that it is still open,
 * and step runs it and reports no row. The reading methods then report column count 0 or throw.
 */
package unnamed;

import java.io.IOException;

public final class SqliteStatementAdapter extends BaseStatement {
   public final NativeStatement statement;

   public SqliteStatementAdapter(DatabaseConnection database, String query) {
      super(database, query);
      // Compiles the statement eagerly, so a bad query fails in the constructor.
      this.statement = database.compileStatement(query);
   }

   @Override
   public final void bindBlob(byte[] value, int index) {
      this.throwIfClosed();
      this.statement.setBlob(value, index);
   }

   @Override
   public final void bindDouble(double value, int index) {
      this.throwIfClosed();
      this.statement.setDouble(value, index);
   }

   @Override
   public final void bindLong(int index, long value) {
      this.throwIfClosed();
      this.statement.setLong(index, value);
   }

   @Override
   public final void bindNull(int index) {
      this.throwIfClosed();
      this.statement.setNull(index);
   }

   @Override
   public final void bindText(int index, String value) {
      this.throwIfClosed();
      this.statement.setString(index, value);
   }

   @Override
   public final void close() throws IOException {
      this.statement.close();
      this.closed = true;
   }

   @Override
   public final byte[] getBlob(int index) {
      this.throwIfClosed();
      // Throws an error with code 21 and message "no row", because step never leaves a row to
      // read; throw null is never reached.
      ContentRenderer.throwSqliteError(21, "no row");
      throw null;
   }

   @Override
   public final int getColumnCount() {
      this.throwIfClosed();
      // Always 0, since no result columns are exposed.
      return 0;
   }

   @Override
   public final String getColumnName(int index) {
      this.throwIfClosed();
      ContentRenderer.throwSqliteError(21, "no row");
      throw null;
   }

   @Override
   public final long getLong(int index) {
      this.throwIfClosed();
      ContentRenderer.throwSqliteError(21, "no row");
      throw null;
   }

   @Override
   public final String getString(int index) {
      this.throwIfClosed();
      ContentRenderer.throwSqliteError(21, "no row");
      throw null;
   }

   @Override
   public final boolean isNull(int index) {
      this.throwIfClosed();
      ContentRenderer.throwSqliteError(21, "no row");
      throw null;
   }

   /**
    * Does nothing, so bindings and execution state are not cleared between runs.
    */
   @Override
   public final void reset() {
   }

   @Override
   public final boolean step() {
      this.throwIfClosed();
      // Runs the whole statement once and then returns false, so a loop over step ends after one
      // call.
      this.statement.delegate.execute();
      return false;
   }
}
