#!/bin/sh
# Starts the MariaDB the geogravy MySQL tests (and the README's "InitializeGeogravyDB -db mysql")
# use: 127.0.0.1:3306, database geogravyDB, user geogravy (@localhost and @127.0.0.1, since
# MariaDB's anonymous ''@localhost would otherwise win over geogravy@%) with the password
# InitializeGeogravyDB connects with. Installs mariadb-server from Debian when missing. Run as root.
set -e
PASSWORD='YOUR_DB_PASSWORD'

if ! command -v mariadbd >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi

if ! mariadb-admin --protocol=tcp -h 127.0.0.1 -P 3306 -u root ping >/dev/null 2>&1 \
   && ! mariadb-admin -u root ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld
  chown mysql:mysql /run/mysqld
  if [ ! -d /var/lib/mysql/mysql ]; then
    mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
  fi
  nohup mariadbd --user=mysql --datadir=/var/lib/mysql --bind-address=127.0.0.1 --port=3306 \
    --socket=/run/mysqld/mysqld.sock >/tmp/mariadb.log 2>&1 &
  i=0
  until mariadb-admin -u root ping >/dev/null 2>&1; do
    i=$((i+1))
    if [ $i -gt 60 ]; then
      echo "MariaDB did not start, see /tmp/mariadb.log" >&2
      exit 1
    fi
    sleep 1
  done
fi

mariadb -u root <<SQL
CREATE DATABASE IF NOT EXISTS geogravyDB;
CREATE USER IF NOT EXISTS 'geogravy'@'localhost' IDENTIFIED BY '$PASSWORD';
CREATE USER IF NOT EXISTS 'geogravy'@'127.0.0.1' IDENTIFIED BY '$PASSWORD';
GRANT ALL PRIVILEGES ON geogravyDB.* TO 'geogravy'@'localhost';
GRANT ALL PRIVILEGES ON geogravyDB.* TO 'geogravy'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
echo "MariaDB ready on 127.0.0.1:3306 (database geogravyDB, user geogravy)"
